package app.util;

import android.util.Log;

import java.io.Writer;

/**
 * Writer implementation that accumulates text until it finds a new line. It then logs everything as
 * DEBUG at Logcat with a custom tag.
 */
@Deprecated
public class LogWriter extends Writer {

    public final String tag;
    public StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public final void logBuffer() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        logBuffer();
    }

    @Override
    public void flush() {
        logBuffer();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            if (cbuf[off + i] == '\n')
                logBuffer();
            else
                buffer.append(cbuf[off + i]);
        }
    }
}
