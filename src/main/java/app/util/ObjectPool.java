package app.util;

/**
 * Simple object pool that is not synchronized.
 */
public class ObjectPool<T> {

    //Storage for the pooled instances; its length is the
    //maximum number of instances the pool can hold
    public final Object[] items;

    //The actual amount of objects currently stored
    //in the object pool
    public int size;

    /**
     * Creates an empty object pool.
     *
     * @param maxPoolSize the maximum number of instances that
     *                    can be stored in the object pool
     */
    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            final Object instance = items[lastPooledIndex];
            items[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        return null;
    }

    public boolean release(T instance) {
        //Make sure the passed in instance is
        //not already in the object pool
        boolean isInPool = false;
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                isInPool = true;
                break;
            }
        }
        if (isInPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

}
