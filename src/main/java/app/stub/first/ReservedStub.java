package app.stub.first;

/**
 * The Reserved stub
 */
public final class ReservedStub {
}
