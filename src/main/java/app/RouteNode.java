/*
 * Mutable holder for one point on a route. It holds nullable coordinates, start, end and past
 * flags, and an integer task state.
 */
package app;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class RouteNode {
	private LatLng latLng;
	private boolean isStartNode;
	private boolean isEndNode;
	private boolean isPastNode;
	/**
	 * Stays -1 until setTaskState is called.
	 */
	private int taskState = -1;



	public final boolean isStartNode() {
		return isStartNode;
	}

	public final void setStartNode(boolean value) {
		isStartNode = value;
	}

	public final void setEndNode(boolean value) {
		isEndNode = value;
	}

	public final boolean isEndNode() {
		return isEndNode;
	}

	/**
	 * Null is accepted, and getLatLng then returns null.
	 */
	public final void setLatLng(@Nullable LatLng latLng) {
		this.latLng = latLng;
	}

	@Nullable
	public final LatLng getLatLng() {
		return this.latLng;
	}

	public final int getTaskState() {
		return this.taskState;
	}

	public final void setTaskState(int taskState) {
		this.taskState = taskState;
	}

	public final void setPastNode(boolean value) {
		this.isPastNode = value;
	}
}
