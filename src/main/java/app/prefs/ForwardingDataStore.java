/*
 * Implements g_2 by handing every call to a wrapped k0_2: b passes straight through, while a first
 * wraps the caller's transform in a TransformAction.
 */
package app.prefs;

import kotlin.jvm.functions.Function2;

import app.datastore.g_2;
import app.datastore.k0_2;

public final class ForwardingDataStore implements g_2 {
  public final g_2 delegate;

  public ForwardingDataStore(k0_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public kotlinx.coroutines.flow.Flow b() {
    return this.delegate.b();
  }

  @Override
  public Object a(Function2 transform, kotlin.coroutines.Continuation completion) {
    return this.delegate.a(new TransformAction(transform, null), completion);
  }
}
