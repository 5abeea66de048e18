// Stand-in for the shaded okhttp of the content SDK: Headers, kept in an okhttp3.Headers.
package app.net.http.sdk.core.base;

import java.util.ArrayList;
import java.util.List;

public final class Headers {
    final okhttp3.Headers delegate;

    public Headers(Builder builder) {
        this.delegate = okhttp3.Headers.of(builder.namesAndValues.toArray(new String[0]));
    }

    Headers(okhttp3.Headers delegate) {
        this.delegate = delegate;
    }

    public int size() {
        return delegate.size();
    }

    public String name(int index) {
        return delegate.name(index);
    }

    public String value(int index) {
        return delegate.value(index);
    }

    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>(20);

        /**
         * Unlike okhttp, add checks neither name nor value; a bad pair fails only later, in
         * okhttp3.Headers.of.
         */
        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }
    }
}
