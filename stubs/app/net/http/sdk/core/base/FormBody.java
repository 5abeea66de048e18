// Stand-in for the shaded okhttp of the content SDK: FormBody of encoded names and values, built as an okhttp3.FormBody.
package app.net.http.sdk.core.base;

import java.util.List;

/**
 * Not a RequestBody, unlike okhttp's; wraps an okhttp3.FormBody.
 */
public final class FormBody {
    final okhttp3.FormBody delegate;

    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        for (int i = 0; i < encodedNames.size(); i++) {
            builder.addEncoded(encodedNames.get(i), encodedValues.get(i));
        }
        this.delegate = builder.build();
    }
}
