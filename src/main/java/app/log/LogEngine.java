/*
 * Declares no members; the logging configuration holds an instance as its output object.
 */
package app.log;

public final class LogEngine {
}
