/*
 * Tests the business volume page: the mandatory justification message, the character count, an
 * invalid amount and an amount with a decimal comma, then clearing. setUp reuses the registered
 * pages and clears them all.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ActivEconTest {
	Frame_ActivEconomica p;

	@Before
	public void setUp() {
		Formulario.novo();
		p = (Frame_ActivEconomica) fmeApp.Paginas.getPage("ActivEcon");
	}

	@Test
	public void justificacaoMontantesValidarELimpar() {
		String s = p.validar_pg().toString();
		assertTrue(s, s.contains("Fundamentação e descrição do impacto - Preenchimento obrigatório"));
		p.jTextArea_Justificacao.setText("Doze letras");
		p.jTextArea_Justificacao.append(".");
		// on_update is called by hand so the count label refreshes; "Doze letras" plus the
		// appended "." is 12 characters.
		CBData.ActivEcon.on_update("texto");
		assertEquals("12 caracteres", p.jLabel_Justificacao_Count.getText());
		p.getJTextField_Export_3().setText("12x");
		p.getJTextField_VendasPSE_7().setText("1500,25");
		s = p.validar_pg().toString();
		// The amount is stored exactly as typed, with the comma, while "12x" is the only value
		// reported as invalid.
		assertEquals("1500,25", CBData.ActivEcon.getByName("Vendas + Prestação de Serviços - Ano 7").v);
		assertEquals(s, "2 - Impacto no volume de negócios\nImpacto no volume de negócios\n"
				+ "   Erro: Volume de Negócios Internacional - Ano 3: 12x - Valor inválido\n", s);
		p.getJTextField_Export_3().setText("12");
		// Once the invalid amount is corrected, the page produces no text at all.
		assertEquals("", p.validar_pg().toString());

		p.clear_page();
		assertEquals("", p.jTextArea_Justificacao.getText());
		assertEquals("", p.getJTextField_VendasPSE_7().getText());
		assertEquals("", p.jLabel_Justificacao_Count.getText());
		assertEquals("", CBData.ActivEcon.getByName("texto").v);
	}
}
