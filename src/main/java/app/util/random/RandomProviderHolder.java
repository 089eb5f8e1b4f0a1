/*
 * Holds two shared instances: a serializable marker, and a RandomProvider chosen at class load,
 * from util.random when a_2.a is null or at least 34.
 */
package app.util.random;

import d9.a_2;

public abstract class RandomProviderHolder
{
    public final static SerializableProvider SERIALIZED = new SerializableProvider(0);
    public final static RandomProvider PROVIDER;
    static
    {
        boolean flag;
        {
            Integer num = a_2.a;
            flag = num == null || num.intValue() >= 34;
        }
        PROVIDER = (RandomProvider)(flag ? new util.random.ThreadLocalRandomProvider() : new ThreadLocalRandomProvider());
    }
}
