package o;

import java.util.List;

/**
 * A form value of a file upload; addPostData adds one to a list and hands the list back.
 */
public class PostData extends FormPart {
    public PostData() {
        super(null, null);
    }

    public PostData(String name, String value) {
        super(name, value);
    }

    public List<PostData> addPostData(List<PostData> postData, String name, String value) {
        postData.add(new PostData(name, value));
        return postData;
    }
}
