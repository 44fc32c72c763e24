package o;

import android.content.Context;

/**
 * Shared state for one agenda task card; subclasses render it in onBind.
 */
public abstract class TaskCardBase {
	private Context context;
	private AgendaItemType agendaItemType;
	private DataModel dataModel;
	private CommandParameters commandParameters;
	private DotColor dotColor;
	private final String taskCardIdentifier;
	private TelemetryCallback telemetryCallback;
	private boolean selected;

	public abstract void onBind();

	/**
	 * The identifier is fixed for the card's lifetime; every other field is mutable and starts
	 * null except dotColor.
	 */
	public TaskCardBase(String taskCardIdentifier) {
		this.taskCardIdentifier = taskCardIdentifier;
		// Cards default to the present-day dot until a caller sets another colour.
		this.dotColor = DotColor.PRESENT_DAY;
	}

	public final Context getContext() {
		return this.context;
	}

	public final void setContext(Context context) {
		this.context = context;
	}

	public final AgendaItemType getAgendaItemType() {
		return this.agendaItemType;
	}

	public final void setAgendaItemType(AgendaItemType agendaItemType) {
		this.agendaItemType = agendaItemType;
	}

	public final void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	public final DataModel getDataModel() {
		return this.dataModel;
	}

	public final CommandParameters getCommandParameters() {
		return this.commandParameters;
	}

	public final void setCommandParameters(CommandParameters commandParameters) {
		this.commandParameters = commandParameters;
	}

	public final DotColor getDotColor() {
		return this.dotColor;
	}

	public final void setDotColor(DotColor dotColor) {
		this.dotColor = dotColor;
	}

	public final TelemetryCallback getTelemetryCallback() {
		return this.telemetryCallback;
	}

	public final void setTelemetryCallback(TelemetryCallback telemetryCallback) {
		this.telemetryCallback = telemetryCallback;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
}
