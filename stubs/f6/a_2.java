package f6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adapter: a type token. A subclass names T in its generic superclass, and b holds that T for
 * Gson. Gson's own TypeToken refuses a subclass of a subclass, so the type is read here.
 */
public abstract class a_2<T> {
    public final Type b;

    protected a_2() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
