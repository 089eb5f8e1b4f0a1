package app.reflect;

import functions.ClickCallback;

/**
 * Declaration that can also be passed where a ClickCallback is expected.
 */
public interface PropertyKind extends Declaration, ClickCallback {
}
