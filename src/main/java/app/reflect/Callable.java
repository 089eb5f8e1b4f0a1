package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * Member that can be invoked, with positional arguments or a map.
 */
public interface Callable extends Member {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    StateFlowCollector getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
