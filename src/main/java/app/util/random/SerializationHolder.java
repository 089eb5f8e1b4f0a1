/*
 * Written in place of SerializableProvider; readResolve turns it back into the single shared
 * SERIALIZED instance on deserialization.
 */
package app.util.random;

import java.io.Serializable;

public final class SerializationHolder implements Serializable
{
    private final static long serialVersionUID = 0L;
    public final static SerializationHolder instance = new SerializationHolder();

    private final Object readResolve()
    {
        return RandomProviderHolder.SERIALIZED;
    }
}
