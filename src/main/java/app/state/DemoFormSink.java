package app.state;

/** State of the demo form: OnError, OnProgress or OnSuccess. */
public abstract class DemoFormSink {
}
