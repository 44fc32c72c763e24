package o;

import com.brilerel.app.models.forms.mappings.MappingFieldData;
import com.brilerel.app.textrecognition.detectors.DetectedData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The form of the text-scan mapping screen: the fields to map and the texts that recognition
 * detected, both by the kind of text.
 */
public class getActionAttributes implements getFormId {
    private final HashMap<getCommandResultFromTokenResult, ArrayList<MappingFieldData>> mappingFields;
    private final HashMap<getCommandResultFromTokenResult, ArrayList<DetectedData>> detectedData;

    public getActionAttributes(HashMap<getCommandResultFromTokenResult, ArrayList<MappingFieldData>> mappingFields,
                               HashMap<getCommandResultFromTokenResult, ArrayList<DetectedData>> detectedData) {
        this.mappingFields = mappingFields;
        this.detectedData = detectedData;
    }
}
