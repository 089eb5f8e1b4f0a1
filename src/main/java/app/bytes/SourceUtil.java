/*
 * Byte-level helpers over a segmented buffer: a hex digit table, a line reader that drops the line
 * terminator, and a trie-driven option matcher. readLine consumes bytes through getByte,
 * readString and skip. select only reads: it starts at head and follows next links around the
 * circular segment list until it comes back to head, and it skips nothing.
 */
package app.bytes;

import base64.Segment;
import base64.ToolbarEvent;
import base64.UserRepositoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import text.TextCharsets;

public abstract class SourceUtil {
    /**
     * Lowercase hexadecimal digit bytes, where index 0 through 15 gives the character for that
     * nibble value, encoded once at class load with the default charset.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads limit bytes as a line, dropping a trailing CR LF or LF.
    public static final String readLine(ToolbarEvent source, long limit) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        String result;
        // limit is the offset of the line feed, so the byte just before it is checked for a
        // carriage return (13); for "ab\r\n" with limit 3, byte 2 is CR, so two bytes are read and
        // two skipped.
        if (limit > 0L) {
            long last = limit - 1L;
            if (source.getByte(last) == (byte) 13) {
                result = source.readString(last, TextCharsets.DEFAULT);
                source.skip(2L);
                return result;
            }
        }
        // With no CR, or when limit is 0, all limit bytes are taken and the single LF at offset
        // limit is skipped, so limit 0 yields an empty string.
        result = source.readString(limit, TextCharsets.DEFAULT);
        source.skip(1L);
        return result;
    }

    // Walks the options trie over the buffer's segments; returns the matched option,
    // -1 when nothing matches, or -2 when requireFull is set and the data ran out.
    public static final int select(ToolbarEvent source, UserRepositoryViewModel options, boolean requireFull) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = source.head;
        int needMore = -2;
        // An empty buffer has no head segment, so no option can match.
        if (head == null) {
            return !requireFull ? -1 : needMore;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int result = -1;
        int trieIndex = 0;
        // Each trie node starts at trieIndex with entry, followed by the value to return if
        // matching stops there (-1 when there is none); result keeps the latest such value, so a
        // shorter option still wins after a longer one fails.
        search: while (true) {
            int nextIndex = trieIndex + 1;
            int[] trie = options.trie;
            int entry = trie[trieIndex];
            int triePos = nextIndex + 1;
            int value = trie[nextIndex];
            if (value != -1) {
                result = value;
            }
            // segment becomes null once the walk has gone around to head again, meaning every byte
            // has been read.
            if (segment == null) {
                break;
            }
            int nextValue;
            int nextPos;
            // A negative entry stores a run of -entry bytes that must all match in order; for
            // entry -3 at trieIndex 0 the bytes are trie[2..4], end is 5, and trie[5] holds the
            // next value.
            if (entry < 0) {
                int end = entry * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    // Masking gives a value in 0..255 to compare against the int trie.
                    int byteValue = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (byteValue != trie[triePos]) {
                        return result;
                    }
                    int matched;
                    if (nextTriePos == end) {
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Data ran out partway through a run, so no option is known; requireFull
                        // turns this into -2.
                        if (segment == head) {
                            if (matched == 0) {
                                break search;
                            }
                            segment = null;
                        }
                    }
                    if (matched != 0) {
                        nextValue = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // A non-negative entry lists entry candidate bytes followed by their entry next
                // values; with entry 2 at index 0, the bytes are trie[2..3], and a match at
                // trie[3] takes trie[5].
                nextPos = pos + 1;
                int byteValue = data[pos] & 0xff;
                int end = triePos + entry;
                while (true) {
                    // No candidate equals this byte, so the best earlier match is returned.
                    if (triePos == end) {
                        return result;
                    }
                    if (byteValue == trie[triePos]) {
                        nextValue = trie[triePos + entry];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative next value is a final option index; a negative one is the negated
            // trie index of the child node to continue from.
            if (nextValue >= 0) {
                return nextValue;
            }
            trieIndex = -nextValue;
            pos = nextPos;
        }
        // Input ended while a longer option could still have matched.
        if (requireFull) {
            return -2;
        }
        return result;
    }
}
