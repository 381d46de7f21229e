/*
 * Holds an update notice read from JSON: a description text, a link to the installation package, a
 * version tag and an integer code, each filled from the JSON key named in its JsonField
 * annotation. The class exposes only getters, so its values come from that field mapping. equals,
 * hashCode and toString all use the same four fields, so two instances with matching values
 * compare equal and hash alike.
 */
package com.example.data.group2_api.models;

import unnamed.Equality;
import unnamed.GeneratedCodeHelpers;
import unnamed.JsonField;
import unnamed.ToStringHelpers;

public final class SecondGroupUpdateInfo {
    @JsonField("update_description_text")
    private String description;
    @JsonField("installation_package_link")
    private String newVersionLink;
    @JsonField("app_software_tag")
    private String version;
    @JsonField("health_status_code")
    private int warning;

    public final String getDescription() {
        return this.description;
    }

    public final String getNewVersionLink() {
        return this.newVersionLink;
    }

    public final String getVersion() {
        return this.version;
    }

    public final int getWarning() {
        return this.warning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondGroupUpdateInfo)) {
            return false;
        }
        SecondGroupUpdateInfo secondGroupUpdateInfo = (SecondGroupUpdateInfo) obj;
        // The int is compared first, then the three strings in a fixed order, and the first
        // mismatch returns false.
        if (this.warning != secondGroupUpdateInfo.warning || !Equality.areEqual(this.version, secondGroupUpdateInfo.version) || !Equality.areEqual(this.description, secondGroupUpdateInfo.description) || !Equality.areEqual(this.newVersionLink, secondGroupUpdateInfo.newVersionLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order warning, version, description, newVersionLink, multiplying
        // by 31 between steps. A null description or newVersionLink adds 0.
        int h = GeneratedCodeHelpers.hashWith(Integer.hashCode(this.warning) * 31, this.version, 31);
        String str = this.description;
        return (this.newVersionLink == null ? 0 : this.newVersionLink.hashCode()) + ((h + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        int warning = this.warning;
        String version = this.version;
        String description = this.description;
        String newVersionLink = this.newVersionLink;
        StringBuilder sb = new StringBuilder("SecondGroupUpdateInfo(warning=");
        sb.append(warning);
        sb.append(", version=");
        sb.append(version);
        sb.append(", description=");
        return ToStringHelpers.appendAndBuild(sb, description, ", newVersionLink=", newVersionLink, ")");
    }
}
