/*
 * Background thread that reads an input stream line by line, logs each line, and passes it to a
 * caller's list or a line listener, then tells the end listener when the stream ends or fails.
 * pause and resumeGobbling toggle a shared running flag that the read loop polls, and awaitEnd
 * joins the thread.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class StreamGobbler extends Thread {
	/**
	 * Advanced inside nextId under the class lock, so concurrent constructions get distinct thread
	 * numbers starting from 0.
	 */
	public static int idCounter = 0;

	@NonNull
	public final BufferedReader reader;
	@NonNull
	public final String name;
	@NonNull
	public final InputStream inputStream;
	@Nullable
	public final List<String> lines;
	@Nullable
	public final LineListener lineListener;
	@Nullable
	public final EndListener endListener;
	/**
	 * Pause flag read by the read loop between lines; volatile so writes from pause or
	 * resumeGobbling are seen without holding the lock.
	 */
	public volatile boolean running = true;
	public volatile boolean closed = false;

	@Required
	public StreamGobbler(@NonNull String name, @NonNull InputStream inputStream, @Nullable List<String> lines) {
		super(MessageBuilder.of("Gobbler#").append(nextId()).toString());
		this.name = name;
		this.inputStream = inputStream;
		this.reader = new BufferedReader(new InputStreamReader(inputStream));
		this.lines = lines;
		this.lineListener = null;
		this.endListener = null;
	}

	@Required
	public StreamGobbler(@NonNull String name, @NonNull InputStream inputStream, @Nullable LineListener lineListener, @Nullable EndListener endListener) {
		super(MessageBuilder.of("Gobbler#").append(nextId()).toString());
		this.name = name;
		this.inputStream = inputStream;
		this.reader = new BufferedReader(new InputStreamReader(inputStream));
		this.lineListener = lineListener;
		this.endListener = endListener;
		this.lines = null;
	}

	public static int nextId() {
		synchronized (StreamGobbler.class) {
			int i = idCounter;
			++idCounter;
			return i;
		}
	}

	@Override
	public void run() {
		String line;
		try {
			while ((line = this.reader.readLine()) != null) {
				Logger.debug(getName(), String.format(Locale.ENGLISH, "[%s] %s", this.name, line));
				// With the shown constructors only one of lines or lineListener is set, depending
				// on which constructor was used.
				if (this.lines != null) this.lines.add(line);
				if (this.lineListener != null) this.lineListener.onLine(line);

				// A pause takes effect only after the current line has been delivered; the timed
				// wait rechecks the flag every 128 ms even if no notify arrives.
				while (!this.running) synchronized (this) {
					try {
						this.wait(128);
					} catch (InterruptedException ignored) {
					}
				}
			}
		} catch (IOException ignored) {
			// On a read error the end listener fires here and closed is set, so the check after
			// closing the reader does not fire it a second time.
			if (this.endListener != null) {
				this.closed = true;
				this.endListener.onEnd();
			}
		}

		try {
			this.reader.close();
		} catch (IOException ignored) {
		}

		if (!this.closed && this.endListener != null) {
			this.closed = true;
			this.endListener.onEnd();
		}
	}

	@Required
	@NonNull
	public InputStream getInputStream() {
		return inputStream;
	}

	@Required
	public void pause() {
		synchronized (this) {
			this.running = false;
			this.notifyAll();
		}
	}

	@Required
	@Nullable
	public LineListener getLineListener() {
		return this.lineListener;
	}

	public void awaitEnd() {
		// Skips joining when called from the gobbler thread itself, which would block forever, or
		// when the end has already been signalled.
		if (!this.closed && !Thread.currentThread().equals(this)) {
			try {
				this.join();
			} catch (InterruptedException e) {
				throw sneakyThrow(e);
			}
		}
	}

	@Required
	public boolean isPaused() {
		synchronized (this) {
			return !this.running;
		}
	}

	@AppGroupsApi
	public void awaitPaused() {
		synchronized (this) {
			while (this.running) {
				try {
					this.wait(32);
				} catch (InterruptedException ignored) {
				}
			}
		}
	}

	@Required
	public void resumeGobbling() {
		if (!this.running) {
			synchronized (this) {
				this.running = true;
				this.notifyAll();
			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public interface LineListener {
		void onLine(String line);
	}

	public interface EndListener {
		void onEnd();
	}
}
