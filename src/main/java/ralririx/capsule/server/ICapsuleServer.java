package ralririx.capsule.server;

/**
 * The interface of the ICapsuleServer protocol: start, stop and get-conn-counts.
 */
public interface ICapsuleServer {
    Object start();

    Object stop();

    Object get_conn_counts();
}
