/*
 * Empty configuration type; AppState keeps one instance in config.
 */
package app.instant.state;

public final class StateConfig {

}
