package app.util.random;

import java.util.Random;

/**
 * Base for providers that hand out a java.util.Random instance.
 */
public abstract class RandomProvider extends RandomProviderHolder
{
    /**
     * Returns the source of randomness provided by this provider.
     */
    public abstract Random random();
}
