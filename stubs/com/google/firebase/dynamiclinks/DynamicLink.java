// Stand-in for firebase-dynamic-links (not served): a long link built from the domain prefix and the parameters.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds links locally: the long link holds only the link and apn parameters, after the domain
 * prefix's scheme, authority and path.
 */
public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private String domainUriPrefix;
        private Uri longLink;

        Builder() {
        }

        public Builder setLink(Uri link) {
            parameters.put("link", link.toString());
            return this;
        }

        public Builder setDynamicLinkDomain(String domain) {
            if (!domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                    && !domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                throw new IllegalArgumentException("Use setDomainUriPrefix() instead, setDynamicLinkDomain() is only applicable for *.page.link and *.app.goo.gl domains.");
            }
            return setDomainUriPrefix("https://".concat(domain));
        }

        public Builder setDomainUriPrefix(String prefix) {
            domainUriPrefix = prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            parameters.put("apn", androidParameters.packageName);
            return this;
        }

        public Builder setLongLink(Uri link) {
            longLink = link;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri prefix = Uri.parse(domainUriPrefix);
            Uri.Builder uriBuilder = new Uri.Builder().scheme(prefix.getScheme()).authority(prefix.getAuthority()).path(prefix.getPath());
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                uriBuilder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
            return new DynamicLink(uriBuilder.build());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // No shortening service is called; the short link is the long link given or built,
            // returned in an already finished task.
            Uri link = longLink != null ? longLink : buildDynamicLink().getUri();
            return Tasks.forResult(() -> link);
        }
    }

    public static class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static class Builder {
            private final String packageName;

            public Builder() {
                packageName = FirebaseApp.getInstance().getApplicationContext().getPackageName();
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }
}
