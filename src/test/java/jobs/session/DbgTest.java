package jobs.session;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

public class DbgTest {
    public static void main(String[] a) throws Exception {
        Result r = new JUnitCore().run(Request.method(Class.forName(a[0]), a[1]));
        for (org.junit.runner.notification.Failure f : r.getFailures()) { System.out.println("FAIL " + f.getMessage()); System.out.println(f.getTrace()); }
        System.out.println("RUN " + r.getRunCount() + " fail " + r.getFailureCount());
        System.exit(0);
    }
}
