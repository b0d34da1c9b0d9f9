package constants;

public class ApiConstants {
    // The app's API; the stand-in server (stubs/api/ApiServer.java) listens here.
    public static final String BASE_URL = "http://localhost:8080/";
}
