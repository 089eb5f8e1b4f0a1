/*
 * Abstract ShareCapability subtype, unlike its siblings, declaring no members.
 */
package app.sharing;

public abstract class ShareGroupFeature extends ShareCapability {
}
