/*
 * Passes log calls from the LogCallback interface on to the client's runtime logger. It picks a
 * writer from the level and the service and internal flags. It then calls the log overload that
 * matches the argument count.
 */
package core;

final class LogForwarder implements LogCallback {
    final LoggingClient client;

    @Override
    public final void onLog(int level, String message, java.util.List args, boolean fromService, boolean internal) {
        int size;
        LogWriter writer;
        // Pick the writer for the level and its variant flags
        switch (level - 1) {
            case 0:
                writer = this.client.runtime.logger().errorWriter();
                break;
            case 1:
                if (!fromService) {
                    if (!internal) {
                        writer = this.client.runtime.logger().warningWriter();
                        break;
                    }
                    writer = this.client.runtime.logger().internalWarningWriter();
                    break;
                }
                writer = this.client.runtime.logger().serviceWarningWriter();
                break;
            case 3:
                writer = this.client.runtime.logger().infoWriter();
                break;
            case 4:
                if (!fromService) {
                    if (!internal) {
                        writer = this.client.runtime.logger().debugWriter();
                        break;
                    }
                    writer = this.client.runtime.logger().internalDebugWriter();
                    break;
                }
                writer = this.client.runtime.logger().serviceDebugWriter();
                break;
            default:
                writer = this.client.runtime.logger().verboseWriter();
                break;
        }
        // Only lists of one to three entries are passed as arguments. An empty list, or one with
        // four or more entries, logs the bare message with no arguments.
        size = args.size();
        if (size == 1) {
            writer.log(message, args.get(0));
        } else if (size == 2) {
            writer.log(message, args.get(0), args.get(1));
        } else if (size != 3) {
            writer.log(message);
        } else {
            writer.log(message, args.get(0), args.get(1), args.get(2));
        }
    }

    LogForwarder(LoggingClient client) {
        this.client = client;
    }
}
