package app.util;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {

	public final int mode;

	public TaskExecutor(int mode) {
		this.mode = mode;
	}

	@Override
	public final void execute(Runnable r) {
		// Mode 0 runs r synchronously on the caller's thread. Any mode other than 0 or 1 takes the
		// b path.
		switch (mode) {
			case 0:
				r.run();
				break;
			case 1:
				ArchTaskExecutor.a(r);
				break;
			default:
				ArchTaskExecutor.b(r);
				break;
		}
	}
}
