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
		// Mode 0 runs r synchronously on the caller's thread. Mode 1 posts r to the main thread;
		// any other mode runs it on the disk-IO executor.
		switch (mode) {
			case 0:
				r.run();
				break;
			case 1:
				ArchTaskExecutor.getInstance().postToMainThread(r);
				break;
			default:
				ArchTaskExecutor.getInstance().executeOnDiskIO(r);
				break;
		}
	}
}
