/*
 * Holds one static e6.e_2 instance, created with the text NULL and the number 1.
 */
package app.coroutines;

public abstract class NullMarkerHolder
{
    public static final e6.e_2 nullMarker = new e6.e_2("NULL", 1);
}
