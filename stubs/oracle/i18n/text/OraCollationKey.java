/*
 * Stand-in for the i18n library's collation key, which is not to be had here: the bytes of a
 * java.text collation key, kept so that the key serializes.
 */
package oracle.i18n.text;

import java.io.Serializable;
import java.util.Arrays;

public class OraCollationKey implements Comparable<OraCollationKey>, Serializable
{
    private final byte[] m_bits;

    OraCollationKey(byte[] bits)
    {
        m_bits = bits;
    }

    /** Keys of one collator compare as their bytes do, unsigned. */
    public int compareTo(OraCollationKey other)
    {
        return Arrays.compareUnsigned(m_bits, other.m_bits);
    }
}
