package app.util.random;

import java.io.Serializable;

public final class SerializableProvider extends RandomProviderHolder implements Serializable
{
    public SerializableProvider(int i) {}

    /**
     * Returns [SerializationHolder] instance upon serialization of the receiver object.
     */
    private final Object writeReplace()
    {
        // On read, the holder's readResolve turns this back into RandomProviderHolder.SERIALIZED.
        return SerializationHolder.instance;
    }
}
