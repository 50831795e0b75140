/*
 * Declares an abstract base and seven empty final subclasses nested in an interface. None of them
 * carries state or behaviour.
 */
package accessibility;

public interface TypeMarkers {

    abstract class MarkerBase {
    }

    final class MarkerB extends MarkerBase {
    }

    final class MarkerC extends MarkerBase {
    }

    final class MarkerD extends MarkerBase {
    }

    final class MarkerE extends MarkerBase {
    }

    final class MarkerF extends MarkerBase {
    }

    final class MarkerG extends MarkerBase {
    }

    final class MarkerH extends MarkerBase {
    }
}
