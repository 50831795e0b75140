package firebase.auth;

/**
 * clone delegates to copyOptions; a subclass whose copyOptions calls clone must override clone
 * too, or they recurse.
 */
public abstract class ApiOptions implements r2.a_2.d_2, Cloneable {

        public boolean enabled;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyOptions();
        }

        public abstract ApiOptions copyOptions();

    }
