package app.dispatch;

public final class EmptyFutureSupplier implements TaskSupplier {
    @Override
    public com.google.common.util.concurrent.y_2 run() {
        return com.google.common.util.concurrent.v_2.b;
    }
}
