/*
 * Serializable lecture record with public fields and optional per-user LectureInformation.
 * getLectureData copies it into a new Lecture and wraps each string list in its matching wrapper
 * type. It copies document id, last played point, completed and favourite only when information is
 * present.
 */
package com.melredex.bvks.model;

import app.lecture.LectureSearchList;
import app.lecture.LectureTags;
import app.lecture.LectureTitle;
import app.lecture.LectureTranslation;
import app.lecture.LectureType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@Deprecated
public class DeprecatedLectureClass implements Serializable {
    public long id;
    public String name;
    public List<String> title;
    public String language;
    public String category;
    public String mediaUrl;
    public String thumbnailUrl;
    public String place;
    public String country;
    public Date date;
    public List<String> translation;
    public String verse;
    public long mediaLength;
    public String videoLink;
    public List<String> searchList;
    public List<String> tags;
    public List<String> lectureType;
    public String creationTimestamp;
    public int globlePlayCount;

    /**
     * Null until set; equals and getLectureData both treat null as having no per-user state.
     */
    public LectureInformation information = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeprecatedLectureClass aClass = (DeprecatedLectureClass) o;
        // name and mediaUrl must be non-null on this object, or equals throws
        // NullPointerException; on the other object they may be null and simply compare unequal.
        if (!(name.equals(aClass.name) && mediaUrl.equals(aClass.mediaUrl))) {
            return false;
        }
        // Equal only if both lack information, or both have it with the same lastPlayedPoint; one
        // with and one without are unequal, and other information fields are ignored.
        return (information == null && aClass.information == null) ||
                (information != null && aClass.information != null
                        && information.lastPlayedPoint == aClass.information.lastPlayedPoint);
    }

    @Override
    public int hashCode() {
        // Hashes only name and mediaUrl, which equals also requires to match, so equal objects
        // share a hash; objects that differ only in lastPlayedPoint share one too.
        return Objects.hash(name, mediaUrl);
    }

    @Override
    public String toString() {
        return name;
    }

    public LectureInformation getInformation() {
        return information;
    }

    public Lecture getLectureData() {
        Lecture lecture = new Lecture();
        lecture.setId(this.id);
        lecture.setName(this.name);
        lecture.setTitle(new LectureTitle(this.title));
        lecture.setLanguage(this.language);
        lecture.setCategory(this.category);
        lecture.setMediaUrl(this.mediaUrl);
        lecture.setThumbnailUrl(this.thumbnailUrl);
        lecture.setPlace(this.place);
        lecture.setCountry(this.country);
        lecture.setDate(this.date);
        lecture.setTranslation(new LectureTranslation(this.translation));
        lecture.setVerse(this.verse);
        lecture.setMediaLength(this.mediaLength);
        lecture.setSearchList(new LectureSearchList(this.searchList));
        lecture.setTags(new LectureTags(this.tags));
        lecture.setVideoLink(this.videoLink);
        lecture.setLectureType(new LectureType(this.lectureType));
        lecture.setCreationTimestamp(this.creationTimestamp);
        // Without information, these four Lecture fields are not set here.
        if (this.information != null) {
            lecture.setDocumentId(this.information.documentId);
            lecture.setLastPlayedPoint(this.information.lastPlayedPoint);
            lecture.setCompleted(this.information.isCompleted);
            lecture.setFavourite(this.information.isFavourite);
        }
        return lecture;
    }
}
