/*
 * Cursor-based parser over the RFC 2253 string form of an X.500 name. nextKeyword reads an
 * attribute type up to its '=' and leaves pos at the value. nextChar decodes one backslash escape,
 * and parseHexByte turns two hex digits into a byte. All three share pos, keyStart, keyEnd and
 * chars. The constructor does not fill chars, so it must be set to the characters of dn before any
 * method runs.
 */
package app.ssl;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    public final String dn;
    /**
     * Character buffer that every method reads. It stays null until a caller assigns it.
     */
    public char[] chars;
    /**
     * Index of the current character. Each method moves it forward as it consumes input.
     */
    public int pos;
    public int keyStart;
    public int keyEnd;
    public final int length;
    public int valueStart;

    /**
     * getName("RFC2253") yields the comma-separated form with escaped special characters, which is
     * the syntax these methods expect.
     */
    public DnParser(X500Principal x500Principal) {
        this.dn = x500Principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    // Decodes the two hex digits at the given position into a byte value
    public final int parseHexByte(int index) {
        int high;
        String message = "Malformed DN: ";
        // Two characters are needed, so index+1 must be below length, or it throws.
        if (index + 1 >= this.length) {
            throw new IllegalStateException(message.concat(this.dn));
        }
        char[] chars = this.chars;
        char first = chars[index];
        // Digits, 'a'-'f' and 'A'-'F' are accepted. Subtracting 'W' (87) maps 'a' to 10, and
        // subtracting '7' (55) maps 'A' to 10. For example, "3f" gives 3*16+15 = 63.
        if (first >= 48 && first <= 57) {
            high = first - '0';
        } else if (first >= 97 && first <= 102) {
            high = first - 'W';
        } else if (first < 65 || first > 70) {
            throw new IllegalStateException(message.concat(this.dn));
        } else {
            high = first - '7';
        }
        char second = chars[index + 1];
        if (second >= 48 && second <= 57) {
            index = second - '0';
        } else if (second >= 97 && second <= 102) {
            index = second - 'W';
        } else if (second < 65 || second > 70) {
            throw new IllegalStateException(message.concat(this.dn));
        } else {
            index = second - '7';
        }
        return (high << 4) + index;
    }

    /**
     * Expects pos on a backslash. It steps to the next character and returns it as-is if it is one
     * of the listed special characters; otherwise it decodes a hex pair.
     */
    public final char nextChar() {
        int next = this.pos + 1;
        this.pos = next;
        // A backslash as the last character of the DN throws.
        if (next == this.length) {
            throw new IllegalStateException("Unexpected end of DN: ".concat(this.dn));
        }
        char[] chars = this.chars;
        char ch = chars[next];
        if (ch == ' ' || ch == '%' || ch == '\\' || ch == '_' || ch == '\"' || ch == '#') {
            return ch;
        }
        if (ch != '*' && ch != '+' && ch != ',') {
            if (ch == ';' || ch == '<' || ch == '=' || ch == '>') {
                return ch;
            }
            // Hex-escaped byte, possibly the start of a UTF-8 sequence
            int value = parseHexByte(next);
            // pos now sits on the second hex digit. Values below 128 are returned as plain ASCII.
            this.pos++;
            if (value < 128) {
                return (char) value;
            }
            // A lead byte outside 192..247, such as a stray continuation byte, yields '?'.
            if (value < 192 || value > 247) {
                return '?';
            }
            int count;
            // The lead byte fixes how many continuation bytes follow: 192-223 means one, 224-239
            // two and 240-247 three, keeping 5, 4 or 3 payload bits.
            if (value <= 223) {
                value &= 31;
                count = 1;
            } else if (value <= 239) {
                value &= 15;
                count = 2;
            } else {
                value &= 7;
                count = 3;
            }
            // Each continuation must be another backslash-hex pair whose top bits are 10, or the
            // result is '?'. For example, "\C3\A9" gives (3<<6)+41 = 233, which is 'é'.
            for (int i = 0; i < count; i++) {
                int p = this.pos + 1;
                this.pos = p;
                if (p == this.length || chars[p] != '\\') {
                    return '?';
                }
                this.pos = p + 1;
                int part = parseHexByte(p + 1);
                this.pos++;
                if ((part & 192) != 128) {
                    return '?';
                }
                value = (value << 6) + (part & 63);
            }
            return (char) value;
        }
        return ch;
    }

    /**
     * Leading spaces are skipped first. A null return means only spaces remain, so there is no
     * further attribute.
     */
    public final String nextKeyword() {
        int start;
        while (true) {
            start = this.pos;
            if (start >= this.length || this.chars[start] != ' ') {
                break;
            }
            this.pos = start + 1;
        }
        if (start == this.length) {
            return null;
        }
        // keyStart and keyEnd bound the type, which ends at '=' or at a space.
        this.keyStart = start;
        this.pos = start + 1;
        while (true) {
            int p = this.pos;
            if (p >= this.length) {
                break;
            }
            char[] chars = this.chars;
            if (chars[p] == '=' || chars[p] == ' ') {
                break;
            }
            this.pos = p + 1;
        }
        int end = this.pos;
        // A type with no '=' after it throws.
        if (end >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: ".concat(this.dn));
        }
        this.keyEnd = end;
        // Spaces between the type and '=' are skipped, and anything other than '=' then throws.
        if (this.chars[end] == ' ') {
            while (true) {
                end = this.pos;
                if (end >= this.length) {
                    break;
                }
                char[] chars = this.chars;
                if (chars[end] == '=' || chars[end] != ' ') {
                    break;
                }
                this.pos = end + 1;
            }
            if (this.chars[end] != '=' || end == this.length) {
                throw new IllegalStateException("Unexpected end of DN: ".concat(this.dn));
            }
        }
        // Steps past '=' and any following spaces so that pos lands on the first character of the
        // value.
        this.pos++;
        while (true) {
            int p = this.pos;
            if (p >= this.length || this.chars[p] != ' ') {
                break;
            }
            this.pos = p + 1;
        }
        int keywordEnd = this.keyEnd;
        int keywordStart = this.keyStart;
        // Strip an "OID." prefix from the keyword
        if (keywordEnd - keywordStart > 4) {
            char[] chars = this.chars;
            if (chars[keywordStart + 3] == '.') {
                char c0 = chars[keywordStart];
                if (c0 == 'O' || c0 == 'o') {
                    char c1 = chars[keywordStart + 1];
                    if (c1 == 'I' || c1 == 'i') {
                        char c2 = chars[keywordStart + 2];
                        if (c2 == 'D' || c2 == 'd') {
                            this.keyStart = keywordStart + 4;
                        }
                    }
                }
            }
        }
        char[] chars = this.chars;
        int from = this.keyStart;
        // The type is returned as a new String copied from chars between keyStart and keyEnd.
        return new String(chars, from, this.keyEnd - from);
    }
}
