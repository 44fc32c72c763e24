/*
 * Holds one route plan entry: sequence, date, name, status and a route node. The route node is
 * parsed from a JSON string, and only the node can be read back.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.models.routePlan.RouteNode;

import java.lang.reflect.Type;
import java.util.Date;

public class RoutePlanRecord {
    private int sequence;
    private Date date;
    private String name;
    private RouteNode routeNode;
    private int status;

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public RouteNode getRouteNode() {
        return routeNode;
    }

    public void setRouteNodeJson(String json) {
        // Gson parses the JSON into a RouteNode, using the anonymous TypeToken subclass to supply
        // the type; malformed JSON throws JsonSyntaxException.
        routeNode = new Gson().fromJson(json,
                new TypeToken<RouteNode>() {}.getType());
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
