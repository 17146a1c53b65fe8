/*
 * Declares an empty class with no members or behaviour.
 */
package emojidata

class EmojiMetadataRepo
