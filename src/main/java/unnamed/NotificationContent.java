package unnamed;

/**
 * The last data message received: NotificationHandling writes it, the notification and
 * NotificationQureka read it.
 */
public final class NotificationContent {
    public static String title;
    public static String body;
    public static String link;
}
