package app.prefix;

/**
 * The store whose files a PrefixFilter picks by name prefix.
 */
public class FileStore {
}
