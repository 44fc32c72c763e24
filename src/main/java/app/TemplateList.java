/*
 * Value holder pairing a nullable status with a nullable list of templates. Equality, hashing and
 * the string form use both fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class TemplateList {



	@Nullable
	private String status;
	@Nullable
	private ArrayList<com.brilerel.app.models.template.Template> template;

	
	@Nullable
	public final ArrayList<com.brilerel.app.models.template.Template> getTemplate() {
		return this.template;
	}

	/**
	 * Null-safe comparison through Intrinsics.areEqual, so two null fields count as equal.
	 * Subclasses cannot occur because the class is final.
	 */
	@Override
	public boolean equals(@Nullable Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof TemplateList)) {
			return false;
		} else {
			TemplateList other = (TemplateList)o;
			if(!Intrinsics.areEqual(this.status, other.status)) {
				return false;
			} else if(!Intrinsics.areEqual(this.template, other.template)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		String status = this.status;
		// Each null field contributes 0. The result is statusHash * 31 + listHash, which agrees
		// with equals.
		int result = status != null?status.hashCode():0;
		ArrayList<com.brilerel.app.models.template.Template> template = this.template;
		return result * 31 + (template != null?template.hashCode():0);
	}

	
	@Override
	@NonNull
	public String toString() {
		// Prints both fields, with null shown as "null".
		return "TemplateList(status=" + this.status + ", template=" + this.template + ")";
	}
}
