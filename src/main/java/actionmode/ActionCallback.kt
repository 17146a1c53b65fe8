package actionmode

import android.view.MenuItem
import menu.ActionMenu

/** Callbacks of an action mode's lifetime and item clicks. */
interface ActionCallback {
    fun onCreateActionMode(mode: ActionModeCompat, menu: ActionMenu): Boolean
    fun onPrepareActionMode(mode: ActionModeCompat, menu: ActionMenu): Boolean
    fun onActionItemClicked(mode: ActionModeCompat, item: MenuItem): Boolean
    fun onDestroyActionMode(mode: ActionModeCompat)
}
