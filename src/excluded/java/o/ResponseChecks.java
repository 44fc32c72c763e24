/*
 * Answers yes-or-no questions about a screening session by comparing its answer fields with the
 * exact, case-sensitive string "Yes". Every check except the three OrEmpty ones returns false for
 * a null session or a null section, and several also require an earlier check to pass, so
 * checkEndpointSecond needs the endpoint's first and second answers and the request's first answer
 * all to be "Yes". The OrEmpty checks read the section without null checks and return true unless
 * the first answer is "Yes", the second is not, and the input is non-empty.
 */
package o;

public class ResponseChecks {
    public static boolean checkRequestFirst(Session screeningSession) {
        if (screeningSession == null) return false;
        Request request = screeningSession.getRequest();
        if (request == null) return false;
        return request.getFirst().equals("Yes");
    }

    /**
     * Needs the endpoint's first answer and the request's first answer both to be "Yes"; the
     * request is only looked at when the endpoint passes.
     */
    public static boolean checkEndpointFirst(Session screeningSession) {
        if (screeningSession == null) return false;
        Endpoint endpoint = screeningSession.getEndpoint();
        if (endpoint == null) return false;
        return endpoint.getFirst().equals("Yes") ? checkRequestFirst(screeningSession) : false;
    }

    /**
     * Same gating as checkEndpointFirst, with the authority section in place of the endpoint.
     */
    public static boolean checkAuthorityFirst(Session screeningSession) {
        if (screeningSession == null) return false;
        Authority authority = screeningSession.getAuthority();
        if (authority == null) return false;
        return authority.getFirst().equals("Yes") ? checkRequestFirst(screeningSession) : false;
    }

    /**
     * Checks the second answer first, then the first, so both must be "Yes".
     */
    public static boolean checkRequestSecond(Session screeningSession) {
        if (screeningSession == null) return false;
        Request request = screeningSession.getRequest();
        if (request == null) return false;
        return request.getSecond().equals("Yes") ? checkRequestFirst(screeningSession) : false;
    }

    /**
     * Requires three answers: endpoint second, endpoint first and request first.
     */
    public static boolean checkEndpointSecond(Session screeningSession) {
        if (screeningSession == null) return false;
        Endpoint endpoint = screeningSession.getEndpoint();
        if (endpoint == null) return false;
        return endpoint.getSecond().equals("Yes") ? checkEndpointFirst(screeningSession) : false;
    }

    public static boolean checkAuthoritySecond(Session screeningSession) {
        if (screeningSession == null) return false;
        Authority authority = screeningSession.getAuthority();
        if (authority == null) return false;
        return authority.getSecond().equals("Yes") ? checkAuthorityFirst(screeningSession) : false;
    }

    /**
     * The three strategy checks stand alone and chain to no other check.
     */
    public static boolean checkStrategyFirst(Session screeningSession) {
        if (screeningSession == null) return false;
        Strategy strategy = screeningSession.getStrategy();
        if (strategy == null) return false;
        return strategy.getFirst().equals("Yes");
    }

    public static boolean checkStrategySecond(Session screeningSession) {
        if (screeningSession == null) return false;
        Strategy strategy = screeningSession.getStrategy();
        if (strategy == null) return false;
        return strategy.getSecond().equals("Yes");
    }

    public static boolean checkStrategyThird(Session screeningSession) {
        if (screeningSession == null) return false;
        Strategy strategy = screeningSession.getStrategy();
        if (strategy == null) return false;
        return strategy.getThird().equals("Yes");
    }

    public static boolean checkEndpointFirstOrEmpty(Session screeningSession, String input) {
        boolean f = screeningSession.getEndpoint().getFirst().equals("Yes");
        // Example: first "Yes", second "No" and input "abc" give f true, s false and a false
        // result; with empty input the result is true.
        boolean s = screeningSession.getEndpoint().getFirst().equals("Yes") && screeningSession.getEndpoint().getSecond().equals("Yes");
        return !f || input.isEmpty() || s;
    }

    public static boolean checkAuthorityFirstOrEmpty(Session screeningSession, String input) {
        boolean f = screeningSession.getAuthority().getFirst().equals("Yes");
        boolean s = screeningSession.getAuthority().getFirst().equals("Yes") && screeningSession.getAuthority().getSecond().equals("Yes");
        return !f || input.isEmpty() || s;
    }

    public static boolean checkRequestFirstOrEmpty(Session screeningSession, String input) {
        boolean f = screeningSession.getRequest().getFirst().equals("Yes");
        boolean s = screeningSession.getRequest().getFirst().equals("Yes") && screeningSession.getRequest().getSecond().equals("Yes");
        return !f || input.isEmpty() || s;
    }

    public static boolean checkResourceFirst(Session screeningSession) {
        if (screeningSession == null) return false;
        Resource resource = screeningSession.getResource();
        if (resource == null) return false;
        return resource.getFirst().equals("Yes");
    }

    /**
     * Requires both resource answers to be "Yes"; the first is checked only after the second
     * passes.
     */
    public static boolean checkResourceSecond(Session screeningSession) {
        if (screeningSession == null) return false;
        Resource resource = screeningSession.getResource();
        if (resource == null) return false;
        return resource.getSecond().equals("Yes")
                ? checkResourceFirst(screeningSession)
                : false;
    }
}
