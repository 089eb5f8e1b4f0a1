/*
 * Exposes one shared Repository object through the static INSTANCE field.
 */
package app.billing;

import ua.com.mivodex.repository.base.Repository;

public final class AppRepository extends Repository {
    public static final AppRepository INSTANCE = new AppRepository();
}
