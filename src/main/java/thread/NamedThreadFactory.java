/*
 * Thread factory that gives every thread it creates the same fixed name. Each thread comes from
 * the default factory, with its task wrapped in a WrappedRunnable along with the value 0.
 */
package thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {

                public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
                public final String threadName;

                public NamedThreadFactory(String name) {
                    Preconditions.checkNotNull(name, "Name must not be null");
                    threadName = name;
                }

                @Override
                public Thread newThread(Runnable r) {
                    Thread t = defaultFactory.newThread(new WrappedRunnable(r, 0));
                    // Renaming after creation replaces the default factory's numbered name, so all
                    // threads from one factory share a name.
                    t.setName(threadName);
                    return t;
                }
            }
