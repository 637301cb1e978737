package app.stub.second;

/**
 * The Reserved stub
 */
public final class ReservedStub {
}
