// Stand-in for emoji2's EmojiSpan: a marker span type.
package androidx.emoji2.text
open class t_2
