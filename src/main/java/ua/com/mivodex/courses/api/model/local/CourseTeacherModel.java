/*
 * Immutable Parcelable value holding a course teacher's profile: plain strings plus nested photo,
 * social-network and subject objects. The constructor rejects null for each argument before
 * assigning it. writeToParcel writes the fields in a fixed sequence, and Parcel data has no field
 * names, so the reading side must consume them in exactly the same order to rebuild the object.
 */
package ua.com.mivodex.courses.api.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.Subject;

import app.parcel2.ModelCreator;

import access.Call;

public final class CourseTeacherModel implements Parcelable {
    private final String uid;
    private final String name;
    private final String bio;
    private final TeacherPhotosModel photo;
    private final String videoPresentation;
    private final SocialNetworksModel socialNetworks;
    private final Subject subject;

    public final String getBio() {
        return this.bio;
    }

    public final String getName() {
        return this.name;
    }

    public final TeacherPhotosModel getPhoto() {
        return this.photo;
    }

    public final SocialNetworksModel getSocialNetworks() {
        return this.socialNetworks;
    }

    public final Subject getSubject() {
        return this.subject;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getVideoPresentation() {
        return this.videoPresentation;
    }

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter, including the nested photo, socialNetworks and subject
     * objects.
     */
    public CourseTeacherModel(String uid, String name, String bio, TeacherPhotosModel photo, String videoPresentation, SocialNetworksModel socialNetworks, Subject subject) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(videoPresentation, "videoPresentation");
        Intrinsics.checkNotNullParameter(socialNetworks, "socialNetworks");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.uid = uid;
        this.name = name;
        this.bio = bio;
        this.photo = photo;
        this.videoPresentation = videoPresentation;
        this.socialNetworks = socialNetworks;
        this.subject = subject;
    }

    public static final Parcelable.Creator<CourseTeacherModel> CREATOR = new ModelCreator(8);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is uid, name, bio, photo, videoPresentation, socialNetworks, subject. Moving
        // or inserting a write here shifts every later field for whatever reads the parcel back.
        out.writeString(this.uid);
        out.writeString(this.name);
        out.writeString(this.bio);
        // photo and socialNetworks are flattened inline through their own writeToParcel, so no
        // class name precedes their data. subject is written with writeParcelable, which prefixes
        // its class name so the reader can find the matching creator.
        this.photo.writeToParcel(out, i);
        out.writeString(this.videoPresentation);
        this.socialNetworks.writeToParcel(out, i);
        out.writeParcelable(this.subject, i);
    }

    public static final Call Companion = new Call();
}
