package app.launch;

/**
 * Options of a Custom Tabs intent being built: the toolbar colour, or null for the browser's own.
 */
public final class ToolbarOptions {
    public Integer toolbarColor;
}
