package testing;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

/** As a @Rule: the stand-in server, started and pointed at before each test and stopped after it. */
public final class StandIn extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start().pointAppHere();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
