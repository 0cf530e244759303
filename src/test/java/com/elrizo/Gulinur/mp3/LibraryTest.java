/*
 * Tests MeasurementParamsCreator on hand-built Parcels, and the Particles star field. params
 * writes an object header, a size, then fields that each carry an id and a byte length. It can
 * give the object a different header id or a size that is off by some bytes. The good parcel has
 * to read back into zzv with the values written, and the bad ones have to throw
 * IllegalArgumentException. The star test checks where stars start after layout and how update
 * moves them.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import com.elrizo.Gulinur.mp3.UI.Particles;
import com.google.android.gms.internal.measurement.zzv;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.function.Consumer;

import app.parcel.MeasurementParamsCreator;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    // a field with its size after the header (0xFFFF in the header's high bits), written back once its value is known
    private static void field(Parcel parcel, int id, Consumer<Parcel> value) {
        // For id 4 the header int is 0xFFFF0004, followed by a 0 placeholder for the size.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        value.accept(parcel);
        int end = parcel.dataPosition();
        // start - 4 is the placeholder's position, and the size counts only the value's bytes. The
        // position then returns to end for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static Parcel params(int objectId, int sizeChange) {
        Parcel parcel = Parcel.obtain();
        field(parcel, objectId, p -> {
            // Short fields carry the size in the header's high 16 bits instead: 8 << 16 | 1 is
            // field 1 with 8 bytes holding the long 11, and field 3 with 4 bytes holds the int 1,
            // which the test expects to read as true.
            p.writeInt(8 << 16 | 1);
            p.writeLong(11);
            p.writeInt(8 << 16 | 2);
            p.writeLong(-22);
            p.writeInt(4 << 16 | 3);
            p.writeInt(1);
            field(p, 4, q -> q.writeString("first"));
            field(p, 5, q -> q.writeString("second"));
            // Field 9, carrying "unknown", sits between known fields and is not among the asserted
            // values, so the reader has to step over it by its size.
            field(p, 9, q -> q.writeString("unknown"));
            field(p, 6, q -> q.writeString("third"));
            Bundle bundle = new Bundle();
            bundle.putString("key", "value");
            field(p, 7, q -> q.writeBundle(bundle));
        });
        // Position 4 is the outer object's size placeholder. The size excludes the header and size
        // ints, hence dataSize() - 8, and sizeChange shifts it to make malformed parcels.
        parcel.setDataPosition(4);
        parcel.writeInt(parcel.dataSize() - 8 + sizeChange);
        // Rewound to 0 so the creator reads from the start.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void measurementParamsReadBackWhatWasWritten() {
        zzv params = (zzv) new MeasurementParamsCreator().createFromParcel(params(0x4F45, 0));
        assertEquals(11, params.a);
        assertEquals(-22, params.b);
        assertTrue(params.c);
        assertEquals("first", params.d);
        assertEquals("second", params.e);
        assertEquals("third", params.f);
        assertEquals("value", params.g.getString("key"));
    }

    @Test
    public void malformedParcelsFail() {
        // Three bad cases: a different object id, a size 4 bytes short, and a size 4 bytes past
        // the data.
        for (Parcel parcel : new Parcel[]{params(0x1234, 0), params(0x4F45, -4), params(0x4F45, 4)}) {
            assertThrows(IllegalArgumentException.class, () -> new MeasurementParamsCreator().createFromParcel(parcel));
        }
    }

    @Test
    public void starsRiseAndComeBackBelow() {
        Particles particles = new Particles(RuntimeEnvironment.getApplication(), null);
        // After a 400 by 800 layout, every star must lie within the width and below the bottom
        // edge.
        particles.layout(0, 0, 400, 800);
        for (Particles.Particle p : particles.particles) {
            assertTrue(p.x >= 0 && p.x <= 400);
            assertTrue(p.y > 800);
        }
        Particles.Particle first = particles.particles[0];
        float y = first.y;
        // Star 1 is moved far above the top, so update has to bring it back below.
        particles.particles[1].y = -1000;
        // An argument of 500 scales speed by 0.5, so a star with speed 100 rises by 50.
        Particles.update(particles, 500);
        assertEquals(y - first.speed * 0.5f, first.y, 0.001f);
        assertTrue(particles.particles[1].y > 800);
    }
}
