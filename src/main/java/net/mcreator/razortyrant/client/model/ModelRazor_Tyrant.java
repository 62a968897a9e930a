/*
 * Builds the geometry of a large jointed model: a body chain, neck and head, two arm chains and
 * two leg chains, with per-box texture offsets. createBodyLayer defines a named part tree that
 * hangs from a single "whole" part. The constructor receives a root ModelPart and walks the same
 * string names to store each named part in a final field. The render override draws everything
 * through "whole", and the animation method turns only the head from the yaw and pitch it
 * receives. Names in the constructor and in createBodyLayer must match exactly, so renaming a part
 * means editing both places.
 */
package net.mcreator.razortyrant.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.razortyrant.RazorTyrantMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Keeps one final field per named pivot so animation code can reach a part without looking it up
 * again; the cube_rN children are not stored, so their poses can only change through their
 * parents.
 */
public class ModelRazor_Tyrant<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key built from the mod id, the path "model_razor_tyrant" and the layer name "main";
	 * being static, one instance is shared wherever this layer is referred to.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(RazorTyrantMod.MODID, "model_razor_tyrant"), "main");
	/**
	 * Top of the stored tree; every other field is a descendant of it, so transforming it moves
	 * the whole model.
	 */
	public final ModelPart whole;
	public final ModelPart lowbody;
	public final ModelPart middlebody;
	public final ModelPart chest;
	public final ModelPart rightVent;
	public final ModelPart leftVent;
	public final ModelPart neck;
	public final ModelPart head;
	public final ModelPart armL;
	public final ModelPart upperarmL;
	public final ModelPart lowarmL;
	/**
	 * These two boxless parts mark points along the lower arm, 23 units apart on each side: 11 to
	 * 34 on the left, 11.5 to 34.5 on the right.
	 */
	public final ModelPart leftBladeStart;
	public final ModelPart leftBladeEnd;
	public final ModelPart armR;
	public final ModelPart upperarmR;
	public final ModelPart lowarmR;
	public final ModelPart rightBladeEnd;
	public final ModelPart rightBladeStart;
	/**
	 * The leg chains hang from "whole", not from lowbody, so rotating the body chain leaves the
	 * legs where they are.
	 */
	public final ModelPart rightFirstLeg;
	public final ModelPart rightSecondLeg;
	public final ModelPart rightThirdLeg;
	public final ModelPart rightFoot;
	public final ModelPart leftFirstLeg;
	public final ModelPart leftSecondLeg;
	public final ModelPart leftThirdLeg;
	public final ModelPart leftFoot;

	/**
	 * Each lookup starts from a field assigned on an earlier line, so the statements must keep
	 * parent-before-child order; the path to any part follows the nesting built in
	 * createBodyLayer.
	 */
	public ModelRazor_Tyrant(ModelPart root) {
		this.whole = root.m_171324_("whole");
		this.lowbody = this.whole.m_171324_("lowbody");
		this.middlebody = this.lowbody.m_171324_("middlebody");
		this.chest = this.middlebody.m_171324_("chest");
		this.rightVent = this.chest.m_171324_("rightVent");
		this.leftVent = this.chest.m_171324_("leftVent");
		this.neck = this.chest.m_171324_("neck");
		this.head = this.neck.m_171324_("head");
		this.armL = this.chest.m_171324_("armL");
		this.upperarmL = this.armL.m_171324_("upperarmL");
		this.lowarmL = this.upperarmL.m_171324_("lowarmL");
		this.leftBladeStart = this.lowarmL.m_171324_("leftBladeStart");
		this.leftBladeEnd = this.lowarmL.m_171324_("leftBladeEnd");
		this.armR = this.chest.m_171324_("armR");
		this.upperarmR = this.armR.m_171324_("upperarmR");
		this.lowarmR = this.upperarmR.m_171324_("lowarmR");
		this.rightBladeEnd = this.lowarmR.m_171324_("rightBladeEnd");
		this.rightBladeStart = this.lowarmR.m_171324_("rightBladeStart");
		// Both first leg parts are fetched from "whole", matching where createBodyLayer attaches
		// them, rather than from lowbody.
		this.rightFirstLeg = this.whole.m_171324_("rightFirstLeg");
		this.rightSecondLeg = this.rightFirstLeg.m_171324_("rightSecondLeg");
		this.rightThirdLeg = this.rightSecondLeg.m_171324_("rightThirdLeg");
		this.rightFoot = this.rightThirdLeg.m_171324_("rightFoot");
		this.leftFirstLeg = this.whole.m_171324_("leftFirstLeg");
		this.leftSecondLeg = this.leftFirstLeg.m_171324_("leftSecondLeg");
		this.leftThirdLeg = this.leftSecondLeg.m_171324_("leftThirdLeg");
		this.leftFoot = this.leftThirdLeg.m_171324_("leftFoot");
	}

	/**
	 * Rebuilds the full definition on every call. Parts created with an empty CubeListBuilder have
	 * no boxes and act only as pivots or marker points. Parts whose pose takes six floats, with
	 * nonzero values among the last three, exist to hold tilted boxes under an untilted parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root gets "whole" as its only child, so every part below is reached through it. Its
		// own offset of 24 on the second axis is the base that the leg and body offsets are
		// measured from.
		PartDefinition whole = partdefinition.m_171599_("whole", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// With lowbody offset -43 inside "whole", its origin sits at 24 - 43 = -19 in the root
		// frame before any rotation. Several small boxes reuse texture offset (97, 85), so they
		// show the same texels.
		PartDefinition lowbody = whole.m_171599_("lowbody", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-6.5F, -3.0F, -4.0F, 13.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.0F, -8.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.0F, -12.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 99).m_171488_(-3.5F, -12.0F, -3.0F, 7.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 120).m_171488_(-4.5F, -13.5F, -3.5F, 9.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -43.0F, 0.0F));

		// Empty pivot. It keeps chest's frame untilted, while the tilted torso boxes live in the
		// sibling cube_r1.
		PartDefinition middlebody = lowbody.m_171599_("middlebody", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, -12.0F, 0.0F));

		// The 0.1745 value tilts only these boxes. Chest is a sibling of cube_r1, not its child,
		// so it does not inherit the tilt.
		middlebody.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(97, 85).m_171488_(-1.5F, -5.0F, 2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.5F, -9.0F, 2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.5F, -13.0F, 2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 21).m_171488_(-10.0F, -14.0F, -4.0F, 19.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// The two 4x5x3 boxes sit at x 13.5 and -16 on opposite sides of chest.
		PartDefinition chest = middlebody.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(26, 40).m_171488_(13.5F, -12.0F, -6.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 12).m_171488_(-16.0F, -12.0F, -6.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, -3.0F));

		// The two 4x4x10 boxes at x -13.5 and 8.5 are a left/right pair. The first is wrapped in
		// the mirror call and the trailing false, so only that box is affected.
		chest.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(97, 85).m_171488_(-1.5F, 1.0F, 4.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.5F, -4.0F, 4.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171488_(-1.5F, -9.0F, 4.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(97, 85).m_171480_().m_171488_(-13.5F, -10.0F, 4.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(97, 85).m_171488_(8.5F, -10.0F, 4.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-13.5F, -10.0F, -3.0F, 26.0F, 14.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 35).m_171488_(-4.5F, -7.0F, -6.0F, 8.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -2.0F, 0.3927F, 0.0F, 0.0F));

		// Both boxes are built with a CubeDeformation of 0.3 rather than 0, which grows them on
		// every side beyond the listed sizes.
		chest.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(130, 81).m_171488_(-2.0F, 0.7961F, 0.0433F, 4.0F, 3.0F, 11.0F, new CubeDeformation(0.3F))
		.m_171514_(130, 81).m_171480_().m_171488_(-24.0F, 0.7961F, 0.0433F, 4.0F, 3.0F, 11.0F, new CubeDeformation(0.3F)).m_171555_(false), PartPose.m_171423_(11.5F, -14.4885F, -2.476F, 0.5672F, 0.0F, 0.0F));

		// The vent markers carry no boxes. Their x values, -10.5 and 11.5, lie symmetric about x =
		// 0.5, which is also the x offset of neck.
		chest.m_171599_("rightVent", CubeListBuilder.m_171558_(), PartPose.m_171419_(-10.5F, -15.0F, 7.0F));

		chest.m_171599_("leftVent", CubeListBuilder.m_171558_(), PartPose.m_171419_(11.5F, -15.0F, 7.0F));

		// The neck box runs 14 units toward negative z from its pivot. Head is placed at z -13 in
		// the neck frame, so it sits near the front end of that box.
		PartDefinition neck = chest.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(68, 35).m_171488_(-2.0F, -2.0F, -14.0F, 4.0F, 3.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -11.0F, -5.0F));

		// The last head box has width 0, so it renders as a flat 9x13 sheet; the arm and lower-arm
		// boxes with a zero size are flat sheets as well.
		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(91, 43).m_171488_(-3.0F, -4.0F, -7.0F, 6.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 135).m_171488_(-2.5F, -4.0F, 1.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 105).m_171488_(-3.0F, -4.0F, -5.0F, 6.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 132).m_171488_(0.0F, 1.0F, -5.0F, 0.0F, 9.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -13.0F));

		head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(68, 53).m_171488_(-0.6194F, -2.0F, 0.0866F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, -6.0F, 0.0F, -0.4363F, 0.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(27, 71).m_171488_(-8.0F, -2.0F, 0.0F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -6.0F, 0.0F, 0.3927F, 0.0F));

		// cube_r6 and cube_r7 are a mirrored pair: they sit at x -2 and 2, and the second and
		// third rotation values swap sign between them.
		head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(93, 71).m_171488_(-2.0F, -9.0F, -0.7F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, -5.0F, -0.3832F, 0.2014F, -0.7937F));

		head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -9.0F, -1.0F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -2.0F, -5.0F, -0.3832F, -0.2014F, 0.7937F));

		head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(119, 112).m_171488_(-4.0F, -12.0F, -2.0F, 4.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -2.0F, -5.0F, -0.48F, 0.0F, 0.0F));

		// armL carries no boxes, and upperarmL sits at offset zero inside it. Both pivot about the
		// same point, so either can be rotated to swing the upper arm.
		PartDefinition armL = chest.m_171599_("armL", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.5F, -9.5F, -4.5F));

		PartDefinition upperarmL = armL.m_171599_("upperarmL", CubeListBuilder.m_171558_().m_171514_(57, 12).m_171488_(0.0F, -9.5F, -3.5F, 8.0F, 14.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(130, -9).m_171488_(4.0F, -7.5F, 5.5F, 0.0F, 33.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(126, 53).m_171480_().m_171488_(5.0F, 4.5F, -3.5F, 3.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(114, 60).m_171488_(2.0F, 4.5F, -1.5F, 4.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(95, 115).m_171488_(2.0F, 4.5F, 1.5F, 4.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 71).m_171488_(0.0F, 20.5F, -4.5F, 8.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// lowarmL is placed 26 units down inside upperarmL. Rotating upperarmL therefore carries
		// lowarmL and both blade markers along with it.
		PartDefinition lowarmL = upperarmL.m_171599_("lowarmL", CubeListBuilder.m_171558_().m_171514_(14, 85).m_171488_(0.0F, 8.5F, -3.5F, 0.0F, 27.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 127).m_171488_(0.0F, 28.5F, -15.5F, 0.0F, 7.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 120).m_171488_(0.0F, 28.5F, 3.5F, 0.0F, 7.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 53).m_171488_(-3.0F, -0.5F, -4.5F, 6.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 26.0F, 1.0F));

		lowarmL.m_171599_("leftBladeStart", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.0F, 0.0F));

		lowarmL.m_171599_("leftBladeEnd", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 34.0F, 0.0F));

		// The right arm is built like the left, with x signs flipped on most boxes. armR sits at x
		// -16, while armL sits at 17.5.
		PartDefinition armR = chest.m_171599_("armR", CubeListBuilder.m_171558_(), PartPose.m_171419_(-16.0F, -9.5F, -4.5F));

		PartDefinition upperarmR = armR.m_171599_("upperarmR", CubeListBuilder.m_171558_().m_171514_(59, 62).m_171488_(-8.0F, -9.5F, -3.5F, 8.0F, 14.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(130, -9).m_171480_().m_171488_(-4.5F, -7.5F, 5.5F, 0.0F, 33.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(126, 53).m_171488_(-8.0F, 4.5F, -3.5F, 3.0F, 5.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(107, 115).m_171488_(-6.0F, 4.5F, -1.5F, 4.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 117).m_171488_(-6.0F, 4.5F, 1.5F, 4.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 76).m_171488_(-8.0F, 20.5F, -4.5F, 8.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition lowarmR = upperarmR.m_171599_("lowarmR", CubeListBuilder.m_171558_().m_171514_(0, 80).m_171488_(0.0F, 9.0F, -3.5F, 0.0F, 27.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 120).m_171480_().m_171488_(0.0F, 29.0F, 3.5F, 0.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 127).m_171480_().m_171488_(0.0F, 29.0F, -15.5F, 0.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(91, 12).m_171488_(-3.0F, 0.0F, -4.5F, 6.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 25.5F, 1.0F));

		lowarmR.m_171599_("rightBladeEnd", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 34.5F, 0.0F));

		lowarmR.m_171599_("rightBladeStart", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 11.5F, 0.0F));

		// Each leg is a chain of four pivots: first leg, second leg, third leg, foot. Only the
		// first leg holds a box directly; the others get their boxes from tilted cube_rN children.
		PartDefinition rightFirstLeg = whole.m_171599_("rightFirstLeg", CubeListBuilder.m_171558_().m_171514_(34, 40).m_171488_(-8.0F, -5.0F, -4.0F, 9.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, -42.0F, -1.0F));

		PartDefinition rightSecondLeg = rightFirstLeg.m_171599_("rightSecondLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.5F, 17.0F, 0.0F));

		// A deformation of 0.5 grows this 5x13x4 box on every side, and the 2.1817 rotation swings
		// it away from the second leg's own axes.
		rightSecondLeg.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(112, 0).m_171488_(-2.6F, -1.4415F, -0.9149F, 5.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.0F, 2.0F, 1.0F, 2.1817F, 0.0F, 0.0F));

		// The third leg is offset 10 units along z and -4 along y from the second, so bending the
		// second leg moves the knee point on an arc.
		PartDefinition rightThirdLeg = rightSecondLeg.m_171599_("rightThirdLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 10.0F));

		rightThirdLeg.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(9, 146).m_171480_().m_171488_(-3.0F, -3.5F, -1.5F, 6.0F, 7.0F, 3.0F, new CubeDeformation(1.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.2878F, 1.3752F, -3.098F, 0.0F, 0.0F));

		rightThirdLeg.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(103, 133).m_171480_().m_171488_(-3.5F, -22.3609F, -2.2981F, 6.0F, 4.0F, 4.0F, new CubeDeformation(1.0F)).m_171555_(false)
		.m_171514_(81, 85).m_171488_(-3.0F, -27.3609F, -1.8981F, 5.0F, 29.0F, 3.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(0.5F, 0.0F, 0.0F, 2.8362F, 0.0F, 0.0F));

		// The foot pivot is 26 down and 8 back from the third leg. The foot's boxes are tilted by
		// 1.5708 inside cube_r12, so the foot pivot itself stays unrotated.
		PartDefinition rightFoot = rightThirdLeg.m_171599_("rightFoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.0F, -8.0F));

		rightFoot.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(115, 141).m_171480_().m_171488_(3.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)).m_171555_(false)
		.m_171514_(115, 141).m_171480_().m_171488_(-1.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)).m_171555_(false)
		.m_171514_(115, 141).m_171480_().m_171488_(-5.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)).m_171555_(false)
		.m_171514_(118, 82).m_171480_().m_171488_(-5.0F, -14.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(118, 82).m_171480_().m_171488_(3.0F, -14.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(52, 105).m_171480_().m_171488_(-1.0F, -19.0F, -1.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(28, 92).m_171488_(-6.0F, -4.0F, -1.0F, 13.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 2.0F, -1.0F, 1.5708F, 0.0F, 0.0F));

		// This mirrors the right leg: the pivot x is 7.5 instead of -7.5, and the box starts at -1
		// instead of -8. Each 9-wide box therefore reaches outward by the same amount on its side.
		PartDefinition leftFirstLeg = whole.m_171599_("leftFirstLeg", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-1.0F, -5.0F, -4.0F, 9.0F, 23.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.5F, -42.0F, -1.0F));

		PartDefinition leftSecondLeg = leftFirstLeg.m_171599_("leftSecondLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.5F, 17.0F, 0.0F));

		// The only difference from cube_r9 is the box x start, -2.4 against -2.6, which keeps the
		// pair symmetric around their pivots.
		leftSecondLeg.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(106, 43).m_171488_(-2.4F, -1.4415F, -0.9149F, 5.0F, 13.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(0.0F, 2.0F, 1.0F, 2.1817F, 0.0F, 0.0F));

		PartDefinition leftThirdLeg = leftSecondLeg.m_171599_("leftThirdLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 10.0F));

		leftThirdLeg.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(9, 146).m_171488_(-3.0F, -3.5F, -1.5F, 6.0F, 7.0F, 3.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(0.0F, 0.2878F, 1.3752F, -3.098F, 0.0F, 0.0F));

		leftThirdLeg.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(103, 133).m_171488_(-2.5F, -22.3609F, -2.2981F, 6.0F, 4.0F, 4.0F, new CubeDeformation(1.0F))
		.m_171514_(65, 85).m_171488_(-2.0F, -27.3609F, -1.8981F, 5.0F, 29.0F, 3.0F, new CubeDeformation(1.0F)), PartPose.m_171423_(-0.5F, 0.0F, 0.0F, 2.8362F, 0.0F, 0.0F));

		PartDefinition leftFoot = leftThirdLeg.m_171599_("leftFoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 26.0F, -8.0F));

		// This holds the same set of toe, claw and sole boxes as cube_r12, built without the
		// mirror calls and with x starts shifted so the left foot matches the right.
		leftFoot.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(52, 105).m_171488_(-2.0F, -19.0F, -1.0F, 3.0F, 15.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 82).m_171488_(-6.0F, -14.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(118, 82).m_171488_(2.0F, -14.0F, -1.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 141).m_171488_(-6.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F))
		.m_171514_(115, 141).m_171488_(-2.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F))
		.m_171514_(115, 141).m_171488_(2.0F, -8.0F, 0.0F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.2F))
		.m_171514_(91, 30).m_171488_(-7.0F, -4.0F, -1.0F, 13.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.0F, -1.0F, 1.5708F, 0.0F, 0.0F));

		// The mesh is packaged with 256 by 256 texture dimensions; the texture offsets used above
		// are chosen to fall inside that sheet.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Draws the model in a single call on "whole". Since the root's only child is "whole" and
	 * every part descends from it, the entire tree is drawn with the given light, overlay and
	 * colour values.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		whole.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Sets only the two head angles and replaces them on every call rather than adding to them, so
	 * the head never drifts. Because head sits under neck and chest, the turn is relative to the
	 * body.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians by dividing by 180/π ≈ 57.2958; for example, a netHeadYaw of
		// 90 gives 90 / 57.2958 ≈ 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// headPitch is converted the same way; a pitch of -30 gives about -0.5236.
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}

}
