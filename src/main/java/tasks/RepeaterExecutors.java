/*
 * Creates two single-thread executors at class load, both through NamedThreadFactory kind 0. Their
 * threads are therefore named RepeaterThread:N, numbered in creation order from the shared
 * threadCounter starting at 0.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RepeaterExecutors {
	public static final ExecutorService[] executors;
	public static final AtomicInteger threadCounter;

	static {
		threadCounter = new AtomicInteger(0);
		executors = new ExecutorService[2];
		for(int i = 0; i < 2; ++i) {
			executors[i] = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
		}
	}
}
