package app.prefs;

import g9.p_2;

import app.datastore.g_2;
import app.datastore.k0_2;

public final class ForwardingDataStore implements g_2 {
  public final g_2 delegate;

  public ForwardingDataStore(k0_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public t9.e_2 b() {
    return this.delegate.b();
  }

  @Override
  public Object a(p_2 transform, x8.f_2 completion) {
    // Each update's transform is wrapped in a TransformAction before reaching the delegate, while
    // b passes reads straight through.
    return this.delegate.a(new TransformAction(transform, null), completion);
  }
}
