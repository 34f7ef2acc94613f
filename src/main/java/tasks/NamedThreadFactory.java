/*
 * A ThreadFactory whose kind selects how threads are built. The kinds give RepeaterThread names
 * numbered from RepeaterExecutors' shared counter, a WorkerThread, or a CameraX thread at
 * Thread.MAX_PRIORITY. They also give a glide-active-resources thread wrapping the runnable in a,
 * or for any other kind a BuglyThread numbered from the counter that ak.d() returns.
 */
package tasks;

import com.tencent.bugly.proguard.ak;

import java.util.concurrent.ThreadFactory;

import threads.WorkerThread;

public final class NamedThreadFactory implements ThreadFactory {
	public final int kind;
	public NamedThreadFactory(int variant) {
		this.kind = variant;
	}

	public final Thread newThread(Runnable runnable) {
		switch(this.kind) {
		case 0:
			return new Thread(runnable, String.format("RepeaterThread:%d", RepeaterExecutors.threadCounter.getAndIncrement()));
		case 1:
			return new WorkerThread(runnable);
		case 2:
			Thread thread = new Thread(runnable);
			thread.setPriority(10);
			thread.setName("CameraX-camerax_high_priority");
			return thread;
		case 3:
			return new Thread(new com.bumptech.glide.load.engine.a(0, runnable), "glide-active-resources");
		default:
			Thread thread2 = new Thread(runnable);
			thread2.setName("BuglyThread-" + ak.d().getAndIncrement());
			return thread2;

		}
	}
}
